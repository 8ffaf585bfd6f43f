/*
 * Builds an invite-sharing screen. initData sets up a horizontal picker over the images list and
 * then requests invite data. The reply fills in the nickname, the avatar, a QR code for the
 * returned share URL and the first background image. The images list is shared by the request
 * callback and the picker, so a click moves the select flag and redraws. One icon shares a web
 * link built from shareUrl. The other opens a panel that either renders shareLayout into a bitmap
 * for sharing or, once storage and camera permissions are granted, writes that rendering as a JPEG
 * into DCIM.
 */
package com.hjq.demo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.cf.e;
import com.bytedance.sdk.commonsdk.biz.proguard.i5.l;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b;
import com.bytedance.sdk.commonsdk.biz.proguard.rb.w;
import com.bytedance.sdk.commonsdk.biz.proguard.wd.n;
import com.bytedance.sdk.commonsdk.biz.proguard.x4.h;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.demo.R;
import com.hjq.demo.app.AppActivity;
import com.hjq.demo.http.api.Inviteurl2Api;
import com.hjq.demo.http.model.HttpData;
import com.hjq.demo.ui.adapter.ShareUrlAdapter;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public final class ShareActivity extends AppActivity {
    /**
     * Null until the invite request succeeds; both the QR code and shareWebLink use it.
     */
    private String shareUrl;
    private ImageView rootBg, qrCodeImage, headImage, backgroundImage, shareUrlImage, saveImage;
    private TextView nameText, shareText;
    private ShapeTextView chooseText;
    private ShapeRelativeLayout shareLayout;
    /**
     * Filled from the invite response and passed to ShareUrlAdapter; item clicks keep the select
     * flag on just the clicked entry.
     */
    private List<Inviteurl2Api.Bean.ImageDTO> images = new ArrayList<>();
    private RecyclerView imageList;
    private ShareUrlAdapter urlAdapter;

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap rejects
     * a zero width or height, so a view that has never been laid out is first measured with
     * UNSPECIFIED specs, which wraps it to its content.
     */
    private Bitmap createViewBitmap(View v) {
        // 尚未布局时宽高为0，先测量并布局
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a Canvas that wraps b writes the view's pixels straight into the returned
        // bitmap.
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Sends an Inviteurl2Api request tied to this activity; onSucceed performs every UI update,
     * and onFail only defers to the base callback.
     */
    private void requestInviteData() {
        com.bytedance.sdk.commonsdk.biz.proguard.ke.b.e(this).a(new Inviteurl2Api()).s(new com.bytedance.sdk.commonsdk.biz.proguard.qe.a<HttpData<Inviteurl2Api.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<Inviteurl2Api.Bean> data) {
                // The image list may be absent from the response; only a non-null list is
                // appended, otherwise images stays empty and no background is set.
                if (data.getData().getImage() != null) {
                    images.addAll(data.getData().getImage());
                    urlAdapter.notifyDataSetChanged();
                }
                shareUrl = data.getData().getUrl();
                nameText.setText(data.getData().getUserInfo().getNickname());
                b.m(ShareActivity.this).q(data.getData().getUserInfo().getAvatar()).j().l1(headImage);
                // The QR code is built from the URL just stored, so it matches the link that
                // shareWebLink later sends.
                showQrCode(shareUrl);

                // With at least one image, entry 0 is flagged and its URL feeds both
                // backgroundImage and rootBg. getDimension returns pixels and the int cast
                // truncates, so 36.75 becomes 36.
                if (images.size() > 0) {
                    images.get(0).setSelect(true);
                    // The same URL and chains as the item-click handler in initData, so the first
                    // display matches a click on item 0.
                    b.m(ShareActivity.this).q(images.get(0).getUrl()).K0(new com.bytedance.sdk.commonsdk.biz.proguard.uh.b(25, 3)).l1(backgroundImage);
                    b.j(ShareActivity.this.getContext()).q(images.get(0).getUrl()).K0(new h<>(
                            new l(),
                            new com.bytedance.sdk.commonsdk.biz.proguard.i5.e0((int) ShareActivity.this.getContext().getResources().getDimension(R.dimen.dp_12)))).l1(rootBg);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Wraps shareUrl in a web item with a fixed title, description and the app logo thumbnail,
     * then builds and starts a share dialog around it. Callback a toasts the throwable's message,
     * f logs an analytics event before toasting, and d toasts.
     */
    private void shareWebLink() {
        // Relies on requestInviteData having succeeded; before that shareUrl is still null here.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("\u6211\u53d1\u73b0\u4e86\u4e2a\u77ed\u5267\u795e\u5668~");//标题
        UMImage image = new UMImage(this, R.mipmap.logo);//本地资源
        web.setThumb(image);  //缩略图
        web.setDescription("\u6d77\u91cf\u77ed\u5267\uff0c\u968f\u5fc3\u89c2\u770b~");//描述
        new com.bytedance.sdk.commonsdk.biz.proguard.wd.e0.b(this)
                .i0(web).f0(new e.b() {

                    @Override
                    public void b() {

                    }

                    @Override
                    public void a(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media, Throwable throwable) {
                        toast(throwable.getMessage());

                    }

                    @Override
                    public void f(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media) {
                        // The event map holds a single entry under key "share_qudao" with a fixed
                        // value, sent as event id "share_action".
                        MobclickAgent.onEventObject(ShareActivity.this, "share_action", com.bytedance.sdk.commonsdk.biz.proguard.o3.a.L1("share_qudao", "\u5fae\u4fe1"));
                        toast("\u5206\u4eab\u6210\u529f");
                    }

                    @Override
                    public void d(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media) {
                        toast("\u5206\u4eab\u53d6\u6d88");
                    }
                }).c0();
    }

    /**
     * The panel callback has two image paths. e() renders shareLayout through getViewBitmap and
     * sets it on the builder as the share image. b() requests storage and camera permissions and
     * saves the same layout as a JPEG. The builder is captured by the callback so e() can update
     * it after the dialog is built.
     */
    private void showSharePanel() {
        n.b builder = new n.b(this);
        builder.f0(new e.b() {
            @Override
            public void b() {
                com.bytedance.sdk.commonsdk.biz.proguard.ue.j.N(getActivity())
                        .o("android.permission.READ_EXTERNAL_STORAGE")
                        .o("android.permission.WRITE_EXTERNAL_STORAGE")
                        .o("android.permission.CAMERA")
                        .q(new com.bytedance.sdk.commonsdk.biz.proguard.ue.c() {
                            @Override
                            public void a(List<String> permissions, boolean never) {
                                // Separates a permanent denial, which gets its own message plus a
                                // call with the denied list, from an ordinary failure, which only
                                // toasts.
                                if (never) {
                                    toast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u76f8\u7247\u548c\u76f8\u673a\u6743\u9650");
                                    com.bytedance.sdk.commonsdk.biz.proguard.ue.j.u(getActivity(), permissions);
                                } else {
                                    toast("\u83b7\u53d6\u76f8\u518c\u6743\u9650\u548c\u76f8\u673a\u5931\u8d25");
                                }
                            }

                            @Override
                            public void b(List<String> permissions, boolean allGranted) {
                                // A partial grant does nothing; the save runs only when every
                                // requested permission was granted.
                                if (!allGranted) {
                                    return;
                                }
                                // Unlike getViewBitmap, this reads shareLayout's current width and
                                // height directly, so the layout must already have a nonzero size.
                                Bitmap bitmap = Bitmap.createBitmap(shareLayout.getWidth(), shareLayout.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas c = new Canvas(bitmap);
                                shareLayout.layout(0, 0, shareLayout.getWidth(), shareLayout.getHeight());
                                shareLayout.draw(c);
                                // The file name is the current epoch milliseconds followed by
                                // "share.jpg", for example 123456789share.jpg, so repeated saves
                                // rarely collide.
                                saveBitmap(bitmap, System.currentTimeMillis() + "share.jpg");
                            }
                        });

            }

            @Override
            public void a(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media, Throwable throwable) {
                toast(throwable.getMessage());
            }

            @Override
            public void e() {
                builder.h0(new UMImage(ShareActivity.this, getViewBitmap(shareLayout)));
            }

            @Override
            public void f(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media) {
                toast("\u5206\u4eab\u6210\u529f");
            }

            @Override
            public void d(com.bytedance.sdk.commonsdk.biz.proguard.cf.b share_media) {
                toast("\u5206\u4eab\u53d6\u6d88");
            }
        }).i(new BaseDialog.j() {
            @Override
            public void c(BaseDialog dialog) {

            }
        }).c0();
    }

    /**
     * Takes the result of qrWriter.a for format QR_CODE at 500x500 with the hints, turns the
     * matrix into a Bitmap and shows it. If that call throws w, the trace is printed and
     * qrCodeImage keeps its previous image.
     */
    public void showQrCode(String url) {
        EnumMap<com.bytedance.sdk.commonsdk.biz.proguard.rb.g, Object> hints = new EnumMap<>(com.bytedance.sdk.commonsdk.biz.proguard.rb.g.class);
        // 设置编码
        hints.put(com.bytedance.sdk.commonsdk.biz.proguard.rb.g.CHARACTER_SET, "UTF-8");
        // 设置空白边距
        hints.put(com.bytedance.sdk.commonsdk.biz.proguard.rb.g.MARGIN, 0);
        com.bytedance.sdk.commonsdk.biz.proguard.rb.l qrWriter = new com.bytedance.sdk.commonsdk.biz.proguard.rb.l();
        try {
            // 生成二维码位矩阵
            com.bytedance.sdk.commonsdk.biz.proguard.zb.b bitMatrix = qrWriter.a(
                    url,
                    com.bytedance.sdk.commonsdk.biz.proguard.rb.a.QR_CODE,
                    500,
                    500,
                    hints
            );
            Bitmap qrBitmap = new com.bytedance.sdk.commonsdk.biz.proguard.gf.h().a(bitMatrix);
            qrCodeImage.setImageBitmap(qrBitmap);
        } catch (w e) {
            e.printStackTrace();
        }
    }

    /**
     * 把一个View转换成图片
     *
     * @param view View
     * @return Bitmap
     */
    public Bitmap getViewBitmap(View view) {
        // Tries the view's drawing cache first.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // A null cache falls back to createViewBitmap, which measures and lays out the view before
        // drawing; this branch returns without disabling the cache.
        if (bitmap == null) {
            // 没有绘制缓存时先测量再绘制
            return createViewBitmap(view);
        }
        // The result is taken through Bitmap.createBitmap before destroyDrawingCache runs, because
        // the cached bitmap belongs to the view and is released by that call.
        bitmap = Bitmap.createBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    //保存到DCIM 目录下
    public String saveBitmap(Bitmap bm, String picName) {
        // Returns an empty string in every case; a null bitmap returns at once, without writing
        // anything or toasting.
        if (bm == null) {
            return "";
        }
        // Saves into the shared public DCIM directory under picName; FileOutputStream truncates,
        // so an existing file with the same name is overwritten.
        File fileDCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File tmpFile = new File(fileDCIM, picName);

        try {
            FileOutputStream fos = new FileOutputStream(tmpFile);
            // Quality 100 is the least lossy JPEG setting; JPEG has no alpha channel, so
            // transparency in the ARGB bitmap is not kept.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 保存图片后发送广播通知更新数据库
            com.bytedance.sdk.commonsdk.biz.proguard.ke.c.c("nulllllllllll");
            Uri uri = Uri.fromFile(tmpFile);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            toast("\u4fdd\u5b58\u6210\u529f!");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_activity;
    }

    @Override
    public void initView() {
        // Every lookup depends on the ids in share_activity; only shareUrlImage and saveImage are
        // registered for clicks, and those are routed to onClick.
        rootBg = findViewById(R.id.iv_root_bg);
        shareLayout = findViewById(R.id.rl_share);
        headImage = findViewById(R.id.iv_head);
        backgroundImage = findViewById(R.id.iv_bg);
        nameText = findViewById(R.id.tv_name);
        qrCodeImage = findViewById(R.id.iv_code);
        shareText = findViewById(R.id.tv_share);
        chooseText = findViewById(R.id.tv_choose);
        imageList = findViewById(R.id.rv_image);
        shareUrlImage = findViewById(R.id.iv_share_url);
        saveImage = findViewById(R.id.iv_share_save);
        setOnClickListener(shareUrlImage, saveImage);
    }

    @Override
    public void initData() {
        getTitleBar().i().setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置为横向滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(linearLayoutManager);
        // The adapter is given the same images list that requestInviteData later appends to, so
        // the picker starts empty.
        urlAdapter = new ShareUrlAdapter(this, images);
        urlAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                b.m(ShareActivity.this).q(images.get(position).getUrl()).K0(new com.bytedance.sdk.commonsdk.biz.proguard.uh.b(25, 3)).l1(backgroundImage);

                b.j(getContext()).q(images.get(position).getUrl()).K0(new h<>(
                        new l(),
                        new com.bytedance.sdk.commonsdk.biz.proguard.i5.e0((int) getContext().getResources().getDimension(R.dimen.dp_12)))).l1(rootBg);
                // Stops at the first flagged entry, so it clears one selection and assumes no
                // other entry is flagged.
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).isSelect()) {
                        images.get(i).setSelect(false);
                        break;
                    }
                }
                // The clicked entry is flagged even if it was the one just cleared, so clicking
                // the current item keeps it selected; notifyDataSetChanged then redraws every row.
                images.get(position).setSelect(true);
                urlAdapter.notifyDataSetChanged();
            }
        });
        imageList.setAdapter(urlAdapter);

        // Called last, so images, the adapter and every view the callback touches already exist
        // when the reply arrives.
        requestInviteData();
    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the two views registered in initView; any other view is
        // ignored.
        if (v == saveImage) {
            showSharePanel();
        } else if (v == shareUrlImage) {
            shareWebLink();
        }
    }

    /**
     * The static accessors below let code holding an activity instance read its private fields.
     */
    public static ImageView getBackgroundImage(ShareActivity activity) {
        return activity.backgroundImage;
    }

    public static List getImages(ShareActivity activity) {
        return activity.images;
    }

    public static ImageView getRootBg(ShareActivity activity) {
        return activity.rootBg;
    }

    public static ShareUrlAdapter getUrlAdapter(ShareActivity activity) {
        return activity.urlAdapter;
    }

    public static String getShareUrl(ShareActivity activity) {
        return activity.shareUrl;
    }

    /**
     * Assigns shareUrl and returns the assigned value, so a caller can chain the result.
     */
    public static String setShareUrl(ShareActivity activity, String url) {
        return activity.shareUrl = url;
    }

    public static TextView getNameText(ShareActivity activity) {
        return activity.nameText;
    }

    public static ImageView getHeadImage(ShareActivity activity) {
        return activity.headImage;
    }

    public static ShapeRelativeLayout getShareLayout(ShareActivity activity) {
        return activity.shareLayout;
    }
}
