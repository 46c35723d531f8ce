package com.elteto.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type {@link GlideRequests} stores, as Glide's annotation processor generates it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
