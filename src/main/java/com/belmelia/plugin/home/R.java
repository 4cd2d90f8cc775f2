package com.belmelia.plugin.home;

public final class R {
}
