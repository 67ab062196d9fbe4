/*
 * A mutable record of one analytics event: the event itself, the session, the device, the app, the
 * screen and the touched element, plus account and identifier fields, all held as strings. Callers
 * fill it through setters and read it back through getters, and each accessor is a plain read or
 * write of one field with no checks, conversion or locking. The declared defaults matter: most
 * fields start as the empty string, a few flags start as "N", type starts as "event", and the
 * control fields and convertIlogFourData start as null.
 */
package com.minofen.analytics.android.sdk.data;

/**
 * Accessor names keep the underscored field names (getApp_name for app_name), so code that finds
 * properties from getter names will see these underscored names.
 */
public class DSLXflowData {
    /**
     * Every field from here through cpu_abi starts as "", so a getter called before its setter
     * returns "" rather than null; it becomes null only if a setter is passed null.
     */
    private String market_id = "";

    private String source_id = "";

    private String sdk_type = "";

    private String sdk_version = "";

    /**
     * The event time is stored as free text; no format is parsed or enforced here, and nothing
     * ties it to event_timestamp declared further down.
     */
    private String event_time = "";

    private String event_name = "";

    private String platform_os_version = "";

    private String trace_id = "";

    private String extra_info = "";

    /**
     * Session time and session id are two separate strings, and setting one never changes the
     * other.
     */
    private String session_time = "";

    private String session_id = "";

    private String network = "";

    /**
     * Coordinates are kept as strings with no numeric parsing or range check, so "" is what a
     * reader sees when no location was set.
     */
    private String latitude = "";

    private String longitude = "";

    private String uid = "";

    private String device_model = "";

    private String device_brand = "";

    private String device_id = "";

    private String android_id = "";

    private String title = "";

    private String resolution = "";

    private String language = "";

    private String carrier = "";

    private String app_name = "";

    private String app_version = "";

    /**
     * A flag held as a string that defaults to "N"; the setter stores any string it is given, so
     * readers should not assume only two values.
     */
    private String is_simulator = "N";

    private String bundle_id = "";

    /**
     * Memory and disk figures are text with no unit attached here, and nothing checks that
     * free_disk is no larger than total_disk.
     */
    private String free_ram = "";

    private String free_disk = "";

    private String total_disk = "";

    private String cpu_model = "";

    /**
     * screen_name and previous_screen_name are independent fields; setting screen_name does not
     * move the old value into previous_screen_name, so callers must set both.
     */
    private String screen_name = "";

    private String previous_screen_name = "";

    /**
     * Also defaults to "N", like is_simulator, and is stored unchecked in the same way.
     */
    private String is_jailbroken = "N";

    private String duration_time = "";

    private String view_path = "";

    private String view_relative_path = "";

    /**
     * Defaults to "N", so an event that never sets it reads as "N".
     */
    private String resume_from_background = "N";

    private String element_id = "";

    private String element_type = "";

    private String element_position = "";

    private String element_content = "";

    private String exposure_id = "";

    private String phone = "";

    private String idfa = "";

    private String IMEI = "";

    private String OAID = "";

    private String uuid = "";

    private String cpu_abi = "";

    /**
     * Defaults to "event", so an instance whose setType is never called is typed "event".
     */
    private String type = "event";

    /**
     * Starts as "Android", and no setter in this class writes it.
     */
    private String os_type = "Android";

    /**
     * These five control fields have no initializer, so unlike the fields above they read as null
     * until set and need a null check before use.
     */
    private String control_content;

    private String control_index;

    private String control_section_name;

    private String control_type;

    private String control_sub_section_name;
    /**
     * Declared with a default of "", so, unlike the control fields just above it, it reads as ""
     * rather than null before its setter runs.
     */
    private String event_timestamp="";

	/**
	 * Starts as "" like most fields; the accessors for it sit first among the methods below.
	 */
	private String accountId="";

    /**
     * No initializer, so it is null until setConvertIlogFourData runs.
     */
    private String convertIlogFourData;


    /**
     * Returns "" for a fresh instance, because of the field's default.
     */
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAndroid_id() {
		return android_id;
	}

	public void setAndroid_id(String android_id) {
		this.android_id = android_id;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getApp_version() {
		return app_version;
	}

	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public String getBundle_id() {
		return bundle_id;
	}

	public void setBundle_id(String bundle_id) {
		this.bundle_id = bundle_id;
	}

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	/**
	 * May return null, because control_content has no default.
	 */
	public String getControl_content() {
		return control_content;
	}

	public void setControl_content(String control_content) {
		this.control_content = control_content;
	}

	public String getControl_index() {
		return control_index;
	}

	public void setControl_index(String control_index) {
		this.control_index = control_index;
	}

	public String getControl_section_name() {
		return control_section_name;
	}

	public void setControl_section_name(String control_section_name) {
		this.control_section_name = control_section_name;
	}

	public String getControl_sub_section_name() {
		return control_sub_section_name;
	}

	public void setControl_sub_section_name(String control_sub_section_name) {
		this.control_sub_section_name = control_sub_section_name;
	}

	public String getControl_type() {
		return control_type;
	}

	public void setControl_type(String control_type) {
		this.control_type = control_type;
	}

	/**
	 * Returns null unless setConvertIlogFourData was called.
	 */
	public String getConvertIlogFourData() {
		return convertIlogFourData;
	}

	public void setConvertIlogFourData(String convertIlogFourData) {
		this.convertIlogFourData = convertIlogFourData;
	}

	public String getCpu_abi() {
		return cpu_abi;
	}

	public void setCpu_abi(String cpu_abi) {
		this.cpu_abi = cpu_abi;
	}

	public String getCpu_model() {
		return cpu_model;
	}

	public void setCpu_model(String cpu_model) {
		this.cpu_model = cpu_model;
	}

	public String getDevice_brand() {
		return device_brand;
	}

	public void setDevice_brand(String device_brand) {
		this.device_brand = device_brand;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getDevice_model() {
		return device_model;
	}

	public void setDevice_model(String device_model) {
		this.device_model = device_model;
	}

	public String getDuration_time() {
		return duration_time;
	}

	public void setDuration_time(String duration_time) {
		this.duration_time = duration_time;
	}

	public String getElement_content() {
		return element_content;
	}

	public void setElement_content(String element_content) {
		this.element_content = element_content;
	}

	public String getElement_id() {
		return element_id;
	}

	public void setElement_id(String element_id) {
		this.element_id = element_id;
	}

	public String getElement_position() {
		return element_position;
	}

	public void setElement_position(String element_position) {
		this.element_position = element_position;
	}

	public String getElement_type() {
		return element_type;
	}

	public void setElement_type(String element_type) {
		this.element_type = element_type;
	}

	public String getEvent_name() {
		return event_name;
	}

	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}

	public String getEvent_time() {
		return event_time;
	}

	public void setEvent_time(String event_time) {
		this.event_time = event_time;
	}

    /**
     * Returns the stored text unchanged; no conversion to or from a number takes place here.
     */
    public String getEvent_timestamp() {
        return event_timestamp;
    }

    public void setEvent_timestamp(String event_timestamp) {
        this.event_timestamp = event_timestamp;
    }

    public String getExposure_id() {
		return exposure_id;
	}

	public void setExposure_id(String exposure_id) {
		this.exposure_id = exposure_id;
	}

	public String getExtra_info() {
		return extra_info;
	}

	public void setExtra_info(String extra_info) {
		this.extra_info = extra_info;
	}

	public String getFree_disk() {
		return free_disk;
	}

	public void setFree_disk(String free_disk) {
		this.free_disk = free_disk;
	}

	public String getFree_ram() {
		return free_ram;
	}

	public void setFree_ram(String free_ram) {
		this.free_ram = free_ram;
	}

	/**
	 * Returns "" for a fresh instance, since IMEI defaults to the empty string.
	 */
	public String getIMEI() {
		return IMEI;
	}

	/**
	 * The plain assignment writes the field, because Java names are case-sensitive and the
	 * parameter imEI does not shadow IMEI.
	 */
	public void setIMEI(String imEI) {
		IMEI = imEI;
	}

	public String getIdfa() {
		return idfa;
	}

	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	public String getIs_jailbroken() {
		return is_jailbroken;
	}

	public void setIs_jailbroken(String is_jailbroken) {
		this.is_jailbroken = is_jailbroken;
	}

	/**
	 * Returns "N" until setIs_simulator is called.
	 */
	public String getIs_simulator() {
		return is_simulator;
	}

	public void setIs_simulator(String is_simulator) {
		this.is_simulator = is_simulator;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getMarket_id() {
		return market_id;
	}

	public void setMarket_id(String market_id) {
		this.market_id = market_id;
	}

	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getOAID() {
		return OAID;
	}

	/**
	 * As in setIMEI, the parameter oAID differs from the field OAID only in case, so no "this." is
	 * needed.
	 */
	public void setOAID(String oAID) {
		OAID = oAID;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPlatform_os_version() {
		return platform_os_version;
	}

	public void setPlatform_os_version(String platform_os_version) {
		this.platform_os_version = platform_os_version;
	}

	public String getPrevious_screen_name() {
		return previous_screen_name;
	}

	public void setPrevious_screen_name(String previous_screen_name) {
		this.previous_screen_name = previous_screen_name;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	/**
	 * Returns "N" by default, like the other two flag getters.
	 */
	public String getResume_from_background() {
		return resume_from_background;
	}

	public void setResume_from_background(String resume_from_background) {
		this.resume_from_background = resume_from_background;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public String getSdk_type() {
		return sdk_type;
	}

	public void setSdk_type(String sdk_type) {
		this.sdk_type = sdk_type;
	}

	public String getSdk_version() {
		return sdk_version;
	}

	public void setSdk_version(String sdk_version) {
		this.sdk_version = sdk_version;
	}

	public String getSession_id() {
		return session_id;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public String getSession_time() {
		return session_time;
	}

	public void setSession_time(String session_time) {
		this.session_time = session_time;
	}

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTotal_disk() {
		return total_disk;
	}

	public void setTotal_disk(String total_disk) {
		this.total_disk = total_disk;
	}

	public String getTrace_id() {
		return trace_id;
	}

	public void setTrace_id(String trace_id) {
		this.trace_id = trace_id;
	}

	/**
	 * Returns "event" unless setType replaced it; the value is not checked against any list.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getView_path() {
		return view_path;
	}

	public void setView_path(String view_path) {
		this.view_path = view_path;
	}

	public String getView_relative_path() {
		return view_relative_path;
	}

	/**
	 * Like every setter in the class, stores the argument as given, with null and "" both
	 * accepted.
	 */
	public void setView_relative_path(String view_relative_path) {
		this.view_relative_path = view_relative_path;
	}


}
