/*
 * Empty marker type: ActivityCenterActivity rebuilds its list whenever one arrives.
 */
package com.elteto.app.setting

class ActivityChangeEvent
