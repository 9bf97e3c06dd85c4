/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

/** The personalised-ads notice of a dislike dialog; plain ads carry an empty one. */
public class PersonalizationPrompt {
}
