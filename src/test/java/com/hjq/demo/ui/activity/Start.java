// The start: Robolectric hosts ShareActivity against the invite server stand-in.
package com.hjq.demo.ui.activity;
import android.graphics.*;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
/**
 * Runs the share screen once to print its state and capture it, with no assertions.
 */
public class Start extends ShareActivityTest {
	@Test
	public void start() throws Exception {
		// load waits for every image and the QR code, so the capture shows them.
		load();
		System.out.println("Name: " + ShareActivity.getNameText(activity).getText() + ", images: " + ShareActivity.getImages(activity).size()
				+ ", QR shown: " + qrShown());
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// FileOutputStream throws when the target folder is missing, so target must already exist.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}
}
