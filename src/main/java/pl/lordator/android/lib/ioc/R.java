package pl.lordator.android.lib.ioc;

public final class R {}
