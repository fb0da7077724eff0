/*
 * Wraps one server response as a JSONObject, with typed getters for the success, msg, data and
 * reason fields. Every getter returns false or null instead of throwing when a key is missing. The
 * raw string is kept separately so that an array body can still be read through getJsonList.
 */
package com.quasavio.allpeoplecustomer.presenter.net;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetMessage {
	/**
	 * Raw text as given to the string constructor or setJson. Only getJsonList reads it.
	 */
	private String json;

	/**
	 * Keys of the setters; setMsg and getMsg, setData and getData share the "msg" and "data" keys.
	 */
	public interface KEY {
		String REASON = "reason";
		String KEY_SUCCESS = "success";
		String KEY_STATE = "MyState";
		String ATTACH_TEXT_KEY = "attach_text";
		String RESPONSE_DATA_KEY = "data";
	}

	public interface VALUE {
		String RESULT_SUCCESS = "Success";
		boolean RESULT_FAILURE = false;
	}

	private JSONObject jsonObject = new JSONObject();

	public NetMessage() {
		jsonObject = new JSONObject();
	}

	/**
	 * A null or unparsable string leaves jsonObject empty, so the getters fall back to false or
	 * null.
	 */
	public NetMessage(String json) {
		try {
			if (json != null) {
				this.json = json;
				jsonObject = new JSONObject(json);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * If parsing fails, json holds the new text but jsonObject keeps its previous contents.
	 */
	public void setJson(String json) {
		this.json = json;
		try {
			jsonObject = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The code is stored under the "MyState" key.
	 */
	public void setCode(int code) {
		try {
			jsonObject.put(KEY.KEY_STATE, code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setMsg(String msg) {
		try {
			jsonObject.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setData(String data) {
		try {
			jsonObject.put(KEY.RESPONSE_DATA_KEY, data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public boolean getSuccess() {
		try {
			return jsonObject.getBoolean(KEY.KEY_SUCCESS);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public String getMsg() {
		try {
			return jsonObject.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * On Android's org.json, getString coerces values, so a nested object or array comes back as
     * its JSON text for the caller to parse.
     */
    public String getData() {
		try {
			return jsonObject.getString(KEY.RESPONSE_DATA_KEY);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return null;
    }

    public String getReason() {
		try {
			return jsonObject.getString(KEY.REASON);
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return null;
    }

	/**
	 * This re-serializes jsonObject rather than returning the raw text. For example, an array body
	 * fails to parse in the constructor, so this returns "{}".
	 */
	public String getJson() {
		return jsonObject == null ? null : jsonObject.toString();
	}

	/**
	 * Parses the raw text as an array. It returns null for null text or for an object body.
	 */
	public String getJsonList() {
		if (json != null) {
			try {
				return new JSONArray(json).toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * The has check returns null for absent keys without logging a stack trace.
	 */
	public String getData(String key) {
		if (jsonObject.has(key)) {
			try {
				return jsonObject.getString(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
