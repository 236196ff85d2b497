/*
 * Wraps a named boolean option: create boxes the flag with Boolean.valueOf, and the constructor
 * hands the superclass style 1.
 */
package com;

public final class BooleanOption extends OptionValue
{
  public BooleanOption(String aName, Object aT, int inputStyle)
  {
    super(aName, aT, 1);
  }
  
  public static OptionValue create(String aName, boolean aT)
  {
    return new BooleanOption(aName,Boolean.valueOf(aT),1);
  }  
}
