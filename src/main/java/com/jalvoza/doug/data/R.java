package com.jalvoza.doug.data;

public final class R {
    private R() {
    }
}
