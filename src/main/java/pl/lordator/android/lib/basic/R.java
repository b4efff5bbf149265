package pl.lordator.android.lib.basic;

public final class R {}
