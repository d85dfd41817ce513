/*
 * Holds app-wide values as public static fields on one class: web-service method names, HTTP verb
 * strings, request and status code integers, string keys and a service endpoint. Exactly three
 * fields are not final: the logged-in user id, password and name. They act as mutable process-wide
 * state that any class can read or overwrite. The id starts as null, while the password and name
 * start as empty strings.
 */
package com.garvetor.collectionapp.Constants;

public class Constants {

    public static final String prefName = "propertyinsight_config";
    public static final String METHOD_NAME_USER_LIST = "getUserDetails";
    public static final String METHOD_NAME_GET_ATTANDANCE = "getAgentAttendance";
    public static final String METHOD_NAME_CASE_LIST = "getUserCasesDetails";
    public static final String METHOD_NAME_UPDATE_DEVICE_ID = "DeviceID";
    public static final String METHOD_NAME_UPLOAD_PHOTO = "UploadImage";
    public static final String METHOD_NAME_UPLOAD_RESIDANCE = "UploadFieldData";
    public static final String METHOD_NAME_UPLOAD_REGISTRATION = "NewRegistration";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String APP_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    public static final int REQUEST_CHECK_SETTINGS_GPS=1001;
    public static final String LOCATION_LATITUDE = "latitude";
    public static final String LOCATION_LONGITUE = "longitud";
    public static final String LOCATION_ERROR_KEY = "locationErrorKey";
    public static final String SERVICE_TIME_OUT = "SERVICE_TIME_OUT";

    public static final String SpinnerZeroIndexValue = "--Select--";
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String CITY_NAME = "CITY_NAME";
    /**
     * No initializer and not final, so this reads as null until some caller assigns it; readers
     * must handle null.
     */
    public static String loggedInUserId ;
    public static final String LOGIN_USER = "login_user";
    public static String loggedInUserPassword = "";
    public static String loggedInUserName = "";
    /**
     * The status codes 0 to 5 differ from one another, so each identifies one call type. They
     * share the values 1 to 3 with the REQUEST_CODE constants below, so a bare number cannot tell
     * the two sets apart.
     */
    public static final int STATUS_CODE_GET_USER_LIST = 0;
    public static final int STATUS_CODE_UPDATE_DEVICE_ID = 1;
    public static final int STATUS_CODE_GET_USER_CALSE_LIST = 2;
    public static final int STATUS_CODE_UPLOAD_PHOTO = 3;
    public static final int STATUS_CODE_UPLOAD_RESIDANCE = 4;
    public static final int STATUS_CODE_GET_ATTANDANCE_LIST = 5;
    public static final int REQUEST_CODE_PTP_DATE = 1;
    public static final int REQUEST_CODE_RECEIPT_DATE = 2;
    public static final int REQUEST_CODE_PHOTO_SELECT = 3;
    public static final String KEY_SELECTED_RESIDANCE_OBJ = "key_selected_residance";
    public static final String KEY_SELECTED_CASE_OBJ = "key_selected_case";
    public static final String KEY_PERSON_MET = "key_person_met";
    public static final String KEY_VISIT_CODE = "key_visit_code";
    public static final String KEY_WORK_CALL_BACK = "key_work_back";
    public static final String KEY_IS_PTP_CASE_LIST = "key_ptp_case_list";
    public static final String PTP_COUNT ="ptp_count";
    public static final String DEVICE_ADDRESS = "DEVICE_ADDRESS";
    public static final String DEVICE_ID = "device_id";
    public static final String HTTP_TAG = "HTTP_TAG";
    /**
     * This holds only the key text, while WEBSERVICE_URL on the next line holds the endpoint
     * address itself.
     */
    public static final String WEB_SERVICE_URL = "WEB_SERVICE_URL";
    public static final String WEBSERVICE_URL = "http://collection-service.example/Service/WSUploadImage.asmx";


    public static final String KEY_PAYMENT_MODE = "key_payment_mode";


    public static final String METHOD_NAME_UPLOAD_PAYMENT_USER_CASES = "Uploadpaymnets";
    public static final String METHOD_NAME_GET_PRINT_DATA = "getPaymentPrint";
    public static final String METHOD_NAME_GET_PAYMENT_USER_CASES = "getSearchUserCasesDetails";

}
