package com.quavotra.bladeandsoul.undeadslayer2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
