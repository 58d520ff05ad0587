/*
 * Builds multipart pieces for Retrofit upload calls: text fields sent as multipart/form-data
 * parts, and file parts whose media type comes from the file URI.
 */
package com.bralevio.eventapp.retrofit;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bralevio.eventapp.util.ImageCompressUtil;
import com.bralevio.eventapp.util.Util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpUtil {

    @NonNull
    public static RequestBody createPartFromString(String descriptionString) {
        RequestBody description =
                RequestBody.create(MultipartBody.FORM, descriptionString);
        return description;
    }

    @NonNull
    public static MultipartBody.Part prepareFilePart(Context context, String partName, String fileUri) {
        // The uploaded File is the path that ImageCompressUtil.decodeFile returns, while the media
        // type is still looked up from the original fileUri; the part's file name is the last
        // segment of that returned path.
        File file = new File(ImageCompressUtil.decodeFile(fileUri));
        RequestBody requestVideoFile =
                RequestBody.create(MediaType.parse(Util.getMimeType(fileUri)), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestVideoFile);
    }

    @NonNull
    public static MultipartBody.Part prepareFilePart(Context context, String partName, String fileUri, File file) {
        RequestBody requestVideoFile =
                RequestBody.create(MediaType.parse(Util.getMimeType(fileUri)), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestVideoFile);
    }
}
