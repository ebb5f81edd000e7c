/*
 * String key names for notification extras, one per enum constant.
 */
package com.renrotix.v4.mcore.core.enums

enum class MNotificationKeyExtrasEnum(val key:String) {
    ARG_ACTION("action"),
    ARG_FUNCTIONALITY_ID("idfunctionality"),
    ARG_NEW_ID("idnews"),
    ARG_URL("url");
}
