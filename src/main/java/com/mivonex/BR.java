/*
 * Holds the binding variable ids 0 to 6 that DataBinderMapperImpl.InnerBrLookup turns back into
 * their names.
 */
package com.mivonex;

public class BR {
  public static final int _all = 0;

  public static final int appointentRequest = 4;

  public static final int data = 2;

  public static final int details = 5;

  public static final int emailRegex = 1;

  public static final int loginData = 6;

  public static final int loginRequest = 3;
}
