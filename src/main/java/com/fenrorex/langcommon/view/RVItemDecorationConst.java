/*
 * Layout modes for item decorations. MODE_UNKNOWN is -1, outside the 0 to 2 range of the real
 * modes.
 */
package com.fenrorex.langcommon.view;

public final class RVItemDecorationConst {
    public static final int MODE_UNKNOWN = -1;
    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;
    public static final int MODE_GRID = 2;
}
