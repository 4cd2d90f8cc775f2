package com.belmelia.plugin.location;

public final class R {
  
}
