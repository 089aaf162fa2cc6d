/*
 * Groups string constants used as keys for upload storage, URL, authentication and display
 * settings. Every value here is distinct, so each constant names a separate entry, and changing a
 * value changes the key itself.
 */
package in.dortavel.common_uploader.constant;

public interface CommonConstant {
    String KEY_FOLDER_IMAGE = "folder_image_key";
    String KEY_FOLDER_VIDEO = "folder_video_key";
    String KEY_BUCKET = "bucket_key";
    String KEY_ACCESS = "access_key";
    String KEY_SECRET = "secret_key";
    String KEY_BASE_URL = "key_base_url";
    String KEY_S3_BASE_URL = "s3_base_url_key";
    String KEY_IS_PUBLIC_READ = "key_is_public_read";

    String CAS_URL = "cas_url";
    String API_URL = "auth_url";
    String AUTH_END_URL = "auth_end_url";
    String SERVICE_END_URL = "key_service_end_url";
    String KEY_HEADER_MAP = "key_header_map";
    String KEY_SMALL_ICON_RES = "key_small_icon_res";
    String SERVICE_GROUP = "key_service_group";
}
