package com.belmelia.plugin.flash;

public final class R {
}
