package com.norsatia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.norsatia.api.ServerAddress;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

public class AmazonS3UploadUtil {
    private static final String TAG = "AmazonS3UploadUtil";

    CallBack callBack;
    /**
     * Both counters are reset at the start of each uploadFiles call, so one instance should run
     * only one batch at a time.
     */
    int filesToBeUploaded = 0;
    int filesUploaded = 0;

    public AmazonS3UploadUtil(CallBack callBack) {
        this.callBack = callBack;
    }

    public void uploadFiles(List<String> imageUris, Context context) {
        // The object name is the last '/'-separated segment, so a URI ending in /dir/a.jpg gives
        // a.jpg.
        List<String> filenames = imageUris.stream().map(
                imgUri -> {
                    String[] p = imgUri.split("/");
                    return p[p.length - 1];
                }
        ).collect(Collectors.toList());

        uploadFiles(imageUris, filenames, context);
    }

    public void uploadFiles(List<String> imageUris, List<String> filenames, Context context) {
        filesToBeUploaded = 0;
        filesUploaded = 0;

        for (int i = 0; i < imageUris.size(); i++) {
            String uri = imageUris.get(i);
            if (uri.startsWith("file://")) {
                uri = uri.replace("file://", "");
                uri = uri.replace("%20", " ");
                File file1 = new File(uri);
                // filenames must line up index by index with imageUris.
                String filename = filenames.get(i);

                filesToBeUploaded++;
                int finalI = i;
                new AmazonS3UploadUtil(new CallBack<String>() {
                    @Override
                    public void onResult(String result) {
                        // The URL is written back into the caller's list at the same index, so
                        // that list must be mutable.
                        imageUris.set(finalI, result);
                        filesUploaded++;
                        if (filesToBeUploaded == filesUploaded) {
                            callBack.onResult(imageUris);
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed file never increments filesUploaded, so the batch's onResult is
                        // not called. Each failing file reports onFailure and shows its own alert.
                        callBack.onFailure();
                        AlertUI.showDialog(context, Alerts.get(100), null, new Object[]{""});
                    }
                }).upload(file1, filename, context);
            }
        }

        if (filesToBeUploaded == 0) {
            this.callBack.onResult(imageUris);
        }
    }

    public void upload(File file, String filename, Context context) {
        AmazonS3Util amazonS3Util = new AmazonS3Util();
        TransferUtility transferUtility = amazonS3Util.getTransferUtility(context);

        TransferObserver transferObserver = transferUtility.upload(amazonS3Util.getBucketFileKey(filename), file);
        transferObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.d(TAG, "onStateChanged: " + id + ", " + state);
                // On COMPLETED, the reported URL is the media server base address joined by '/' to
                // the same bucket key that was used for the upload.
                if (state.equals(TransferState.COMPLETED)) {
                    String urlString = String.format("%s/%s", ServerAddress.of("https://media-bucket.example"), amazonS3Util.getBucketFileKey(filename));
                    callBack.onResult(urlString);
                } else if (state.equals(TransferState.FAILED)) {
                    callBack.onFailure();
                } else if (state.equals(TransferState.WAITING_FOR_NETWORK)) {
                    // The stalled transfer is cancelled and a new upload with a new listener is
                    // scheduled on the main thread. This can repeat each time the network wait
                    // comes back.
                    transferUtility.cancel(id);
                    // retry after 2.5 sec
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        upload(file, filename, context);
                    }, 2500);
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                        id, total, current));
            }

            @Override
            public void onError(int id, Exception ex) {
                // Errors are only logged here; the callback learns of failure only through the
                // FAILED state.
                Log.e("AmazonS3UploadUtil", "Error during upload: " + id, ex);
            }

        });
    }
}
