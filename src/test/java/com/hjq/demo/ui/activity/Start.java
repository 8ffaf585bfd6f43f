// The start: Robolectric hosts ShareActivity against the invite server stand-in.
package com.hjq.demo.ui.activity;
import android.graphics.*;
import android.view.View;
import com.hjq.demo.http.api.Inviteurl2Api.Bean.ImageDTO;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
public class Start extends ShareActivityTest {
	@Test
	public void start() throws Exception {
		load();
		List<ImageDTO> images = ShareActivity.getImages(activity);
		System.out.println("Name: " + ShareActivity.getNameText(activity).getText() + ", images: " + images.size() + ", selected: "
				+ images.stream().filter(ImageDTO::isSelect).map(images::indexOf).findFirst().orElse(-1) + ", QR shown: " + qrShown());
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
	}
}
