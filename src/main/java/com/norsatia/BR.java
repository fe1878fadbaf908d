package com.norsatia;

public class BR {
  public static final int _all = 0;
}
