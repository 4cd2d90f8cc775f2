package com.belmelia.plugin.capture;

public final class R {
}
