package pl.lordator.android.lib.domain;

public final class R {
}
