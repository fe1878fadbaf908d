/*
 * Builds a TransferUtility for uploads from the app's AWSConfiguration. An anonymous Cognito
 * identity client, pointed at ServerAddress.of the Cognito endpoint, gets credentials for the
 * configured identity pool, and an S3 client signs its requests with them. Every call builds new
 * clients and a new TransferUtility.
 */
package com.norsatia.utils;

import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.norsatia.api.ServerAddress;

import org.json.JSONObject;

/**
 * The S3 transfer client of res/raw/awsconfiguration: upload credentials from its Cognito identity pool,
 * uploads to its bucket. The Cognito and S3 addresses go through the server-address setting.
 */
public class AmazonS3Util {
    private static final String COGNITO_ENDPOINT = "https://cognito-identity.us-east-1.amazonaws.com";
    private static final String S3_ENDPOINT = "https://s3.amazonaws.com";

    public TransferUtility getTransferUtility(Context context) {
        AWSConfiguration configuration = new AWSConfiguration(context);
        // Reads CredentialsProvider, then CognitoIdentity, then Default from the configuration;
        // its PoolId names the identity pool.
        JSONObject cognito = configuration.optJsonObject("CredentialsProvider")
                .optJSONObject("CognitoIdentity").optJSONObject("Default");

        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        identityClient.setEndpoint(ServerAddress.of(COGNITO_ENDPOINT));
        // Only the pool id and the identity client are given; the other arguments stay null.
        CognitoCredentialsProvider credentials = new CognitoCredentialsProvider(
                null, cognito.optString("PoolId"), null, null, identityClient, null);

        AmazonS3Client s3Client = new AmazonS3Client(credentials);
        TransferUtility transferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(s3Client)
                .awsConfiguration(configuration)
                .build();
        // Set after build: the builder sets the configuration's region, which resets the endpoint.
        s3Client.setEndpoint(ServerAddress.of(S3_ENDPOINT));
        // The bucket is named after its host, so its name has dots: path-style addresses keep it out of the host.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return transferUtility;
    }

    /**
     * The object key is the file name itself, with no folder prefix added.
     */
    public String getBucketFileKey(String filename) {
        return filename;
    }
}
