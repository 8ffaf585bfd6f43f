package com.hjq.demo.ui.activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.*;
import com.hjq.demo.R;
import com.sun.net.httpserver.HttpServer;
import invite.InviteServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import java.util.function.BooleanSupplier;
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private HttpServer server;
    @Before
    public void startServer() throws Exception {
        server = InviteServer.start(0);
        System.setProperty("invite.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
    @After
    public void stopServer() {
        server.stop(0);
    }
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
    @Test
    public void screenOpens() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        for (int id : new int[]{R.id.iv_root_bg, R.id.rl_share, R.id.iv_head, R.id.iv_bg, R.id.tv_name, R.id.iv_code,
                R.id.tv_share, R.id.tv_choose, R.id.rv_image, R.id.iv_share_url, R.id.iv_share_save}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals(View.GONE, activity.getTitleBar().i().getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_image);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(ShareActivity.getUrlAdapter(activity), list.getAdapter());
    }
    @Test
    public void inviteLoads() throws Exception {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        await(() -> ShareActivity.getImages(activity).size() == 2);
        assertEquals("Lily", ShareActivity.getNameText(activity).getText().toString());
    }
    @Test
    public void noServerToasts() throws Exception {
        server.stop(0);
        Robolectric.setupActivity(ShareActivity.class);
        await(() -> ShadowToast.getLatestToast() != null);
    }
}
