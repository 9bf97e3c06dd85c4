/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not
 * rebuilt here: it hands back plain local ads so that the app's ad code runs.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {

    private final List<FilterWord> filterWords;
    private final PersonalizationPrompt personalizationPrompt = new PersonalizationPrompt();

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return personalizationPrompt;
    }
}
