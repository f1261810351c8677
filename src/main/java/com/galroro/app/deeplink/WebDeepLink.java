package com.galroro.app.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen, or a static method that builds its intent, as opened by a web link. The links
 * themselves are listed in deeplink.DeepLinkRouter, through which DeepLinkDispatchActivity
 * dispatches them.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface WebDeepLink {
}
