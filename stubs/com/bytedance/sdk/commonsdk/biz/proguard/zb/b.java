// Bit matrix, handed on to zxing's BitMatrix.
package com.bytedance.sdk.commonsdk.biz.proguard.zb;
import com.google.zxing.common.BitMatrix;
public final class b {
	public final BitMatrix matrix;
	public b(BitMatrix matrix) {
		this.matrix = matrix;
	}
}
