package com.belmelia.plugin.qrcode.scanner.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Passes every point given to foundPossibleResultPoint on to the viewfinder for its next draw.
 */
public final class ResultPointForwarder implements ResultPointCallback {
  private final ViewfinderView viewfinderView;

  public ResultPointForwarder(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
	  viewfinderView.addPossibleResultPoint(point);
  }

}
