package com.belmelia.plugin.screenlock;

public final class R {
}
