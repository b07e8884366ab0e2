/*
 * Backs a grid of attached photos and videos held in a shared list of Item, where an entry whose
 * mimeType is "EMPTY_TYPE_TAG" is drawn as an add button. Tapping that button checks photo
 * permissions, optionally letting an SDK event handler act first, and on grant opens a media
 * picker, through the AnnexNavigator when one was given or through Matisse otherwise. Real items
 * show a thumbnail, a video badge for videos, a delete button that calls the PhotoController with
 * the row position, and a tap that opens a viewer over the list without the add entry. The list is
 * kept by reference, so changes the caller makes to it show on the next getView.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.qiyukf.uikit.UIKitImageLoader;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornSdk;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.qiyukf.unicorn.common.PermissionConstants;
import com.qiyukf.unicorn.common.PhotoController;
import com.qiyukf.unicorn.mediaselect.Matisse;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;
import com.qiyukf.unicorn.util.DensityUtils;
import com.qiyukf.unicorn.util.PermissionHelper;
import com.qiyukf.unicorn.util.ToastUtils2;
import com.qiyukf.unicorn.ui.activity.WatchPictureActivity;
import com.qiyukf.unicorn.ui.module.listener.AnnexNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoGridAdapter extends BaseAdapter {

    final Logger log = LoggerFactory.getLogger(PhotoGridAdapter.class);

    /**
     * Shared list of attachments, which may include the add-button entry; getCount and the picker
     * counts both use its full size.
     */
    ArrayList<Item> items;
    /**
     * Receives delete requests by position; this adapter does not remove items from the list
     * itself.
     */
    PhotoController photoController;
    Activity activity;

    /**
     * Optional navigator; when it is null, the picker and viewer are started directly on the
     * activity instead.
     */
    com.qiyukf.unicorn.ui.module.listener.AnnexNavigator AnnexNavigator;

    public PhotoGridAdapter(Activity activity, ArrayList<Item> items, PhotoController photoController,
                            AnnexNavigator AnnexNavigator) {
        this.activity = activity;
        this.items = items;
        this.photoController = photoController;
        this.AnnexNavigator = AnnexNavigator;
    }

    @Override
    public int getCount() {
        // The count includes the add-button entry when the list holds one, so it is drawn as its
        // own grid cell.
        return items.size();
    }

    private Item getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an item before it is removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PhotoViewHolder viewHolder;
        if (view == null) {
            // A new row gets a holder that stores itself in the row's tag; a recycled row reads it
            // back below.
            view = LayoutInflater.from(activity).inflate(R.layout.ysf_item_loading_unloading_confirm, null);
            viewHolder = new PhotoViewHolder(view);
        } else {
            viewHolder = (PhotoViewHolder) view.getTag();
        }

        Item item;
        // A null entry leaves the row as it was and returns it unchanged.
        if ((item = getItemAt(position)) != null) {
            // 显示一个表示添加按钮功能的默认图片
            if (TextUtils.equals("EMPTY_TYPE_TAG", item.mimeType)) {
                viewHolder.photoView.setImageResource(R.drawable.ysf_leave_msg_select_photo_default_back);
                // The tag is replaced so a recycled row no longer carries the uri of the item it
                // showed before.
                viewHolder.photoView.setTag("");
                viewHolder.deleteView.setVisibility(View.GONE);
                // The video badge view is reused here to show the add icon over the default image.
                viewHolder.videoTag.setVisibility(View.VISIBLE);
                viewHolder.videoTag.setImageResource(R.drawable.ysf_leave_msg_add_back);
                viewHolder.photoFrame.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // The permission event path is tried only when the SDK has an event
                        // factory and the photo permissions are not yet held; otherwise the click
                        // falls through to the direct request below.
                        if (UnicornSdk.getInstance().sdkEvents != null && UnicornSdk.getInstance().sdkEvents.eventProcessFactory != null) {
                            if (!PermissionHelper.hasPermission(activity, PermissionConstants.PHOTO_PERMISSIONS)) {
                                // 5 为请求权限事件
                                UnicornEventBase eventByType = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.eventOf(5);
                                if (eventByType != null) {
                                    List<String> list = Arrays.asList(PermissionConstants.PHOTO_PERMISSIONS);
                                    RequestPermissionEventEntry requestPermissionEventEntry = new RequestPermissionEventEntry();
                                    // The entry carries the full photo permission list so the
                                    // event handler knows what will be requested.
                                    requestPermissionEventEntry.setScenesType(0);
                                    requestPermissionEventEntry.setPermissionList(list);
                                    eventByType.onEvent(requestPermissionEventEntry, activity, new EventCallback() {
                                        @Override
                                        public void onProcessEventSuccess(Object data) {
                                            // Whether the handler succeeds, fails or declines to
                                            // process the event, the same permission request runs
                                            // afterwards, so the picker still opens once the user
                                            // grants access.
                                            PermissionHelper.with(activity).permissions(PermissionConstants.PHOTO_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    if (null != AnnexNavigator) {
                                                        // The count asked for is 6 minus the list size
                                                        // including the add entry; with two photos and the
                                                        // add entry the list holds 3, so 3 is passed.
                                                        AnnexNavigator.jumpSelectAnnexActivity(6 - items.size());
                                                    } else {
                                                          Matisse.startSelectMediaFile(activity, MimeType.ofAll(), 6 - items.size(), 17);
                                                    }
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtils2.show(R.string.ysf_no_permission_photo);
                                                }
                                            }).request();
                                        }

                                        @Override
                                        public void onPorcessEventError() {
                                            PermissionHelper.with(activity).permissions(PermissionConstants.PHOTO_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    if (null != AnnexNavigator) {
                                                        AnnexNavigator.jumpSelectAnnexActivity(6 - items.size());
                                                    } else {
                                                         Matisse.startSelectMediaFile(activity, MimeType.ofAll(), 6 - items.size(), 17);
                                                    }
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtils2.show(R.string.ysf_no_permission_photo);
                                                }
                                            }).request();
                                        }

                                        @Override
                                        public void onNotPorcessEvent() {
                                            PermissionHelper.with(activity).permissions(PermissionConstants.PHOTO_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    if (null != AnnexNavigator) {
                                                        AnnexNavigator.jumpSelectAnnexActivity(6 - items.size());
                                                    } else {
                                                       Matisse.startSelectMediaFile(activity, MimeType.ofAll(), 6 - items.size(), 17);
                                                    }
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtils2.show(R.string.ysf_no_permission_photo);
                                                }
                                            }).request();
                                        }

                                        @Override
                                        public void onInterceptEvent() {
                                            // Only an intercepted event ends without a permission
                                            // request, showing the no-permission message instead.
                                            ToastUtils2.show(R.string.ysf_no_permission_photo);
                                        }
                                    });
                                    // The exit call pairs with the enter call above, and the
                                    // return keeps the direct request below from running a second
                                    // time.
                                    NBSActionInstrumentation.onClickEventExit();
                                    return;
                                }
                            }
                        }
                        // Direct path: asks for the photo permissions and, on grant, opens the
                        // picker with the same count rule as the event path.
                        PermissionHelper.with(activity).permissions(PermissionConstants.PHOTO_PERMISSIONS).callback(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (null != AnnexNavigator) {
                                    AnnexNavigator.jumpSelectAnnexActivity(6 - items.size());
                                } else {
                                    Matisse.startSelectMediaFile(activity, MimeType.ofAll(), 6 - items.size(), 17);
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils2.show(R.string.ysf_no_permission_photo);
                            }
                        }).request();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                // An item without a uri keeps whatever image the recycled row already showed; only
                // its badge, delete and click handlers are updated.
                if (item.uri != null) {
                    if (item.isVideo()) {
                        viewHolder.videoTag.setVisibility(View.VISIBLE);
                        viewHolder.videoTag.setImageResource(R.drawable.ysf_video_play_icon);
                    } else {
                        viewHolder.videoTag.setVisibility(View.GONE);
                    }
                    // The tag records which uri this row is now meant to show, set before the
                    // image load starts.
                    viewHolder.photoView.setTag(item.uri.toString());

                    // The thumbnail is requested at 81 dp square, converted to pixels for the
                    // current screen density.
                    UIKitImageLoader.loadImage(item.uri.toString(), DensityUtils.dpToPx(81.0f), DensityUtils.dpToPx(81.0f),
                            new ImageLoadCallback(this,viewHolder , item));

                }

                viewHolder.deleteView.setVisibility(View.VISIBLE);
                viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // The position captured when the row was bound is passed to the
                        // controller, which owns the removal.
                        photoController.removePhoto(position);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                viewHolder.photoFrame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // Works on a copy so the shared list keeps its add entry while the viewer
                        // gets only real attachments.
                        ArrayList<Item> selectedUris = new ArrayList<>();
                        selectedUris.addAll(items);
                        // Only a trailing add entry is dropped; since it is last, the positions of
                        // the real items stay the same, so position still points at the tapped
                        // item.
                        if (TextUtils.equals("EMPTY_TYPE_TAG",
                                selectedUris.get(selectedUris.size() - 1).mimeType)) {
                            selectedUris.remove(selectedUris.size() - 1);
                        }
                        if (null != AnnexNavigator) {
                            AnnexNavigator.jumpWatchImgActivity(selectedUris , position);
                        } else {
                            WatchPictureActivity.start(activity, selectedUris, position, 18);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

            }
        }

        return view;
    }


    /**
     * Holds the four views of one grid cell and stores itself as the row's tag, which is how
     * getView finds it on reuse.
     */
    final class PhotoViewHolder {
        public FrameLayout photoFrame;
        public ImageView photoView;
        public ImageView deleteView;
        public ImageView videoTag;

        public PhotoViewHolder(View convertView) {
            photoFrame = (FrameLayout) convertView.findViewById(R.id.ysf_fl_Photo);
            photoView = (ImageView) convertView.findViewById(R.id.ysf_iv_Photo);
            deleteView = (ImageView) convertView.findViewById(R.id.ysf_iv_delete);
            videoTag = (ImageView) convertView.findViewById(R.id.ysf_iv_leave_msg_video_tag);
            convertView.setTag(this);
        }

    }

}
