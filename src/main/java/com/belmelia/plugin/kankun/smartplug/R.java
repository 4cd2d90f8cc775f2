package com.belmelia.plugin.kankun.smartplug;

public final class R {
}
