package com.elteto.app.account

/**
 * Carries no data. Receivers reread the counts in DataHolder2 when it arrives.
 */
class NoticeChangeEvent
