// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not the library, a small replacement.
// Picking goes through the system's picker (ACTION_GET_CONTENT / ACTION_IMAGE_CAPTURE) and
// obtainMultipleResult reads the chosen media back from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The media handed to selectionMedia(..) by the last request; they stay chosen. */
    static List<LocalMedia> pendingSelection;
    /** Where the last camera request asked the camera to write its photo. */
    static Uri pendingCameraUri;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return activity;
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        // Opens whatever app views this type, where the library shows its own preview screens;
        // with none, only a warning is logged.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(toUri(path), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "no viewer for " + path, e);
        }
    }

    private static Uri toUri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /**
     * The chosen media: the list under PictureConfig.EXTRA_RESULT_SELECTION if the result has
     * one; otherwise the media kept from selectionMedia(..) followed by the picked URIs (clip
     * data, data, or the camera's output).
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                result.addAll((List<LocalMedia>) extra);
                return result;
            }
        }
        // Without that extra the library gives an empty list; this stub builds the result from the
        // last request instead.
        if (pendingSelection != null) {
            result.addAll(pendingSelection);
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCameraUri != null) {
            uris.add(pendingCameraUri);
        }
        for (Uri uri : uris) {
            // Content URIs stay URI strings here, whereas the library's LocalMedia paths are file
            // paths.
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            boolean known = false;
            for (LocalMedia media : result) {
                known |= path.equals(media.getPath());
            }
            if (!known) {
                String type = URLConnection.guessContentTypeFromName(path);
                if (type == null) {
                    type = "image/jpeg";
                }
                result.add(new LocalMedia(path, type, PictureMimeType.isPictureType(type)));
            }
        }
        return result;
    }
}
