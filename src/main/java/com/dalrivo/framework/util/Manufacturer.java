package com.dalrivo.framework.util;

import android.os.Build;

/**
 * 描述 : 描述 : 系统类型工具
 */
public final class Manufacturer {
  /**
   * true 基于MEIZU系统
   */
  public static final boolean MEIZU = is("MEIZU");

  /**
   * true 基于MOTOROLA系统
   */
  public static final boolean MOTOROLA = is("MOTOROLA");

  /**
   * true 基于SAMSUNG系统
   */
  public static final boolean SAMSUNG = is("SAMSUNG");


  /**
   * true 基于XIAOMI系统
   */
  public static final boolean XIAOMI = is("XIAOMI");

  /**
   * true 基于HUAWEI系统
   */
  public static final boolean HUAWEI = is("HUAWEI");

  /**
   * true 基于HTC系统
   */
  public static final boolean HTC = is("HTC");

  /**
   * true 基于OPPO系统
   */
  public static final boolean OPPO = is("OPPO");

  /**
   * true 基于BBK系统
   */
  public static final boolean BBK = is("BBK");

  /**
   * true 基于NUBIA系统
   */
  public static final boolean NUBIA = is("NUBIA");

  /**
   * true 基于HISENSE系统
   */
  public static final boolean HISENSE = is("HISENSE");

  /**
   * true 基于HIGHSCREEN系统
   */
  public static final boolean HIGHSCREEN = is("HIGHSCREEN");

  /**
   * 根据 MANUFACTURER 判断是不是某一款设备（不区分大小写）
   * 
   * @param target 需要判断的目标对象
   * @return 是否为该厂商的设备
   */
  public static final boolean is(String target) {
    // target is used as a regex, so its metacharacters keep their meaning. The anchors and (?i)
    // require a whole, case-insensitive match, e.g. "xiaomi" matches "Xiaomi" but not "XiaomiX".
    final String _regex = "^(?i)" + target + "$";
    return Build.MANUFACTURER.matches(_regex);
  }

}
