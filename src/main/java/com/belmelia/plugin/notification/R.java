package com.belmelia.plugin.notification;

public final class R {
}
