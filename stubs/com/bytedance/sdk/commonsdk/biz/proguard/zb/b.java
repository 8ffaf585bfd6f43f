// Bit matrix, handed on to zxing's BitMatrix.
package com.bytedance.sdk.commonsdk.biz.proguard.zb;
import com.google.zxing.common.BitMatrix;
public final class b {
    private final BitMatrix matrix;
    public b(BitMatrix matrix) {
        this.matrix = matrix;
    }
    public int getWidth() {
        return matrix.getWidth();
    }
    public int getHeight() {
        return matrix.getHeight();
    }
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
