package com.jalvoza.doug.domain;

public final class R {
  
  private R() {
  }
}
