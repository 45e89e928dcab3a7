package br.com.quabenix.support.validation;

/**
 * Ids match com.mivonex.BR value for value, and DataBinderMapperImpl.InnerBrLookup maps them back
 * to names.
 */
public class BR {
  public static final int _all = 0;

  public static final int appointentRequest = 4;

  public static final int data = 2;

  public static final int details = 5;

  public static final int emailRegex = 1;

  public static final int loginData = 6;

  public static final int loginRequest = 3;
}
