/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.mivonex;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
