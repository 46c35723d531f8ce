/*
 * Follow or unfollow event; FollowFragment moves its count by one.
 */
package com.elteto.app.square

class FollowStateChangeEvent(val isFollowing: Boolean)
