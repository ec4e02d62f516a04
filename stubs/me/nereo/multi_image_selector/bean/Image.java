// Stand-in for MultiImageSelector (me.nereo.multi_image_selector, not served): a picked image by its file path.
package me.nereo.multi_image_selector.bean;

public class Image {
    public String path;
}
