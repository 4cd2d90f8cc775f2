package com.belmelia.plugin.qrcode.scanner.view;

import com.a.a.n;
import com.a.a.o;

/**
 * Passes every point given to a(n) on to the viewfinder for its next draw.
 */
public final class ResultPointForwarder implements o {
  private final ViewfinderView viewfinderView;

  public ResultPointForwarder(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void a(n point) {
	  viewfinderView.addPossibleResultPoint(point);
  }

}
