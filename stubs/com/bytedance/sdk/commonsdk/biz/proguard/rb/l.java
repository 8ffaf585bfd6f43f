// Barcode writer, handed on to zxing's MultiFormatWriter.
package com.bytedance.sdk.commonsdk.biz.proguard.rb;
import com.bytedance.sdk.commonsdk.biz.proguard.zb.b;
import com.google.zxing.*;
import java.util.*;
public final class l {
	public b a(String contents, a format, int width, int height, Map<g, ?> hints) throws w {
		Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
		hints.forEach((hint, value) -> zxingHints.put(EncodeHintType.valueOf(hint.name()), value));
		try {
			return new b(new MultiFormatWriter().encode(contents, BarcodeFormat.valueOf(format.name()), width, height, zxingHints));
		} catch (WriterException e) {
			throw new w(e);
		}
	}
}
