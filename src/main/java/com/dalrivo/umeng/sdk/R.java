package com.dalrivo.umeng.sdk;

public final class R {
}
