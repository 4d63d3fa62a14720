/*
 * A mutable holder pairing a fixed style name with a preview text that starts null and is set
 * later. The adapters treat a null preview as nothing to show and take the look from the name
 * alone.
 */
package com.qualaZo.Tools.NicknameGenerator.model;

/**
 * One row of a style list: the style's name and the text to preview in it. The adapters take the
 * style from the name.
 */
public class Font {
    private final String name;
    private String previewText;

    public Font(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }
}
