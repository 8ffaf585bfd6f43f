/*
 * Robolectric tests for the share screen, each run against a local invite server that is started
 * fresh before the test on a free port and published through the invite.server system property.
 * The load helper builds the activity and waits until the images and the QR code show, judging
 * each image by its center pixel. The press helper clicks an icon and then the button with the
 * given label in the newest dialog. The tests cover the layout, image picking, the QR content, a
 * missing server, sharing the link and the card, saving to DCIM and denied permissions.
 */
package com.hjq.demo.ui.activity;
import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hjq.demo.R;
import com.hjq.demo.http.api.Inviteurl2Api.Bean.ImageDTO;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	/**
	 * All three are granted together in shareAndSaveCard and denied together in
	 * saveDeniedThenNeverAsked.
	 */
	static final String[] PERMISSIONS = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA};
	private final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
	HttpServer server;
	ShareActivity activity;
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, so tests never compete for a fixed one.
		server = invite.InviteServer.start(0);
		// The trailing slash matters: resolving invite.json against this base URL gives
		// /invite.json on the server.
		System.setProperty("invite.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		dcim.mkdirs();
	}
	@After
	public void stopServer() {
		server.stop(0);
	}
	/**
	 * Polls up to 200 times, 25 ms apart (about 5 s in all), idling the main looper each round so
	 * that work posted from background threads runs. It fails with an assertion if the condition
	 * is still false after the last round.
	 */
	void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
	Bitmap bitmap(int id) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
	}
	/**
	 * True when the center pixel's RGB, with alpha masked off, is within 0x30000 of the expected
	 * value as a packed integer. For example, 0x029688 against 0x009688 differs by 0x20000 and
	 * passes, while 0x039688 differs by 0x30000 and fails. Any RuntimeException, such as no
	 * drawable yet or a drawable that is not a BitmapDrawable, counts as not shown.
	 */
	boolean shows(int id, int color) {
		try {
			Bitmap bitmap = bitmap(id);
			return Math.abs((bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF) - color) < 0x30000;
		} catch (RuntimeException e) {
			return false;
		}
	}
	/**
	 * Only checks that some drawable is set; qrCodeHoldsUrl checks what the code holds.
	 */
	boolean qrShown() {
		return ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable() != null;
	}
	void load() throws Exception {
		activity = Robolectric.setupActivity(ShareActivity.class);
		// These images and the QR code appear only after setupActivity returns, so the check has
		// to poll.
		await(() -> shows(R.id.iv_bg, 0x009688) && shows(R.id.iv_head, 0xFFC107) && shows(R.id.iv_root_bg, 0x009688) && qrShown());
	}
	/**
	 * Clicks the icon, then every button in the newest dialog whose label equals the given text.
	 * Every touchable view in that dialog is cast to Button, so the dialog must contain nothing
	 * else that is touchable. The final idle runs the work that the click posted.
	 */
	void press(int icon, String button) {
		activity.findViewById(icon).performClick();
		for (View view : ShadowDialog.getLatestDialog().findViewById(android.R.id.content).getTouchables()) {
			if (((Button) view).getText().equals(button)) {
				view.performClick();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
	/**
	 * Intent.createChooser wraps the real share intent in EXTRA_INTENT, and this unwraps it. Each
	 * call takes the next started activity, so call it only once per share.
	 */
	Intent shared() {
		return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
	}
	/**
	 * The saved image must have the share layout's width, so the card is expected to be drawn at
	 * the layout's own size.
	 */
	void width(File file) throws Exception {
		byte[] bytes = Files.readAllBytes(file.toPath());
		assertEquals(ShareActivity.getShareLayout(activity).getWidth(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
	}
	/**
	 * Null when no toast has been shown since the last reset.
	 */
	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
	@Test
	public void screenOpens() {
		activity = Robolectric.setupActivity(ShareActivity.class);
		assertEquals(View.GONE, activity.getTitleBar().i().getVisibility());
		RecyclerView list = activity.findViewById(R.id.rv_image);
		assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
		assertEquals(ShareActivity.getUrlAdapter(activity), list.getAdapter());
	}
	@Test
	public void inviteLoadsAndPickerSelects() throws Exception {
		load();
		assertEquals("Lily", ShareActivity.getNameText(activity).getText().toString());
		List<ImageDTO> images = ShareActivity.getImages(activity);
		assertTrue(images.get(0).isSelect());
		RecyclerView list = activity.findViewById(R.id.rv_image);
		list.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(images.get(0).isSelect());
		assertTrue(images.get(1).isSelect());
		assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.v_select).getVisibility());
		assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.v_select).getVisibility());
		await(() -> shows(R.id.iv_bg, 0x9C27B0) && shows(R.id.iv_root_bg, 0x9C27B0));
	}
	@Test
	public void qrCodeHoldsUrl() throws Exception {
		load();
		Bitmap code = bitmap(R.id.iv_code);
		int[] pixels = new int[code.getWidth() * code.getHeight()];
		code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
		// PURE_BARCODE tells zxing that the bitmap holds only an upright code and nothing else,
		// which fits a bitmap generated straight from a bit matrix.
		assertEquals(ShareActivity.getShareUrl(activity), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
	}
	@Test
	public void noServerToastsAndLinkFails() throws Exception {
		// With the server stopped before setup, the invite request fails, so a toast is expected.
		server.stop(0);
		activity = Robolectric.setupActivity(ShareActivity.class);
		await(() -> toast() != null);
		press(R.id.iv_share_url, "WEIXIN");
		// With no invite loaded there is no link, and sharing must fail with the message No link.
		assertEquals("No link", toast());
	}
	@Test
	public void shareLink() throws Exception {
		load();
		press(R.id.iv_share_url, "WEIXIN");
		assertTrue(shared().getStringExtra(Intent.EXTRA_TEXT).endsWith(ShareActivity.getShareUrl(activity)));
		assertEquals("\u5206\u4eab\u6210\u529f", toast());
		// Sharing must also log a share_action analytics event.
		assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.startsWith("share_action"));
		press(R.id.iv_share_url, "CANCEL");
		assertEquals("\u5206\u4eab\u53d6\u6d88", toast());
	}
	@Test
	public void shareAndSaveCard() throws Exception {
		load();
		press(R.id.iv_share_save, "QQ");
		// Sharing the card must attach an image stream, written to share.jpg in the cache folder.
		assertNotNull(shared().getParcelableExtra(Intent.EXTRA_STREAM));
		width(new File(activity.getCacheDir(), "share.jpg"));
		// Granting first lets SAVE go ahead without a permission request.
		shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
		press(R.id.iv_share_save, "SAVE");
		// Takes the first file listed in DCIM as the saved card.
		width(dcim.listFiles()[0]);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
		assertEquals("\u4fdd\u5b58\u6210\u529f!", toast());
		// Cleared so that the check below sees only toasts from the save that fails.
		ShadowToast.reset();
		// a DCIM that takes no new file
		dcim.renameTo(new File(dcim + "~"));
		// File creation fails under /proc, so this save must show no toast at all.
		Files.createSymbolicLink(dcim.toPath(), new File("/proc").toPath());
		press(R.id.iv_share_save, "SAVE");
		assertNull(toast());
	}
	@Test
	public void saveDeniedThenNeverAsked() throws Exception {
		load();
		// In the first pass a rationale is allowed, so the denial is an ordinary refusal. In the
		// second pass it is not allowed, which counts as never asking again and must open the
		// app's details settings.
		for (boolean never : new boolean[]{false, true}) {
			for (String permission : PERMISSIONS) {
				shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !never);
			}
			press(R.id.iv_share_save, "SAVE");
			String asked = toast();
			// The denial is handed straight to the fragment tagged permissions, as the system
			// would deliver a refusal of all three.
			activity.getFragmentManager().findFragmentByTag("permissions").onRequestPermissionsResult(1, PERMISSIONS, new int[]{PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
			// The denial must replace the toast that was shown while asking.
			assertNotEquals(asked, toast());
			assertEquals(never, android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(shadowOf(activity).getNextStartedActivity().getAction()));
		}
	}
}
