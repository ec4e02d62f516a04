/*
 * Holds a status code, an exception string and a body that wraps a list of news type entries, all
 * with hand-written getters and setters. Only the innermost entry type can travel through an
 * Android Parcel: writeToParcel writes its seven fields, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The outer class and its body are plain
 * holders and do not implement Parcelable themselves.
 */
package com.garrenex.zhxl.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsTypeBean {

    private int status;
    private String exception;
    private BodyBean body;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private List<NewsTypeListBean> newsTypeList;

        public List<NewsTypeListBean> getNewsTypeList() {
            return newsTypeList;
        }

        public void setNewsTypeList(List<NewsTypeListBean> newsTypeList) {
            this.newsTypeList = newsTypeList;
        }

        /**
         * Each entry keeps five string fields and two int fields; an int field left unset reads as
         * 0.
         */
        public static class NewsTypeListBean implements Parcelable{
            private String zd_id;
            private String parent_id;
            private int jb;
            private String bianma;
            private String name;
            private int ordy_by;
            private String p_bm;

            /**
             * Reads fields in exactly the order writeToParcel writes them: string, string, int,
             * string, string, int, string. Changing the order on one side only shifts every later
             * read onto the wrong value or type, so both methods must change together.
             */
            protected NewsTypeListBean(Parcel in) {
                zd_id = in.readString();
                parent_id = in.readString();
                jb = in.readInt();
                bianma = in.readString();
                name = in.readString();
                ordy_by = in.readInt();
                p_bm = in.readString();
            }

            /**
             * Android looks up this static CREATOR by name to rebuild entries from a Parcel;
             * newArray only allocates an array of the requested size whose slots start as null.
             */
            public static final Creator<NewsTypeListBean> CREATOR = new Creator<NewsTypeListBean>() {
                @Override
                public NewsTypeListBean createFromParcel(Parcel in) {
                    return new NewsTypeListBean(in);
                }

                @Override
                public NewsTypeListBean[] newArray(int size) {
                    return new NewsTypeListBean[size];
                }
            };

            /**
             * The flags argument is not used; the seven values are written in the order the Parcel
             * constructor expects to read them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(zd_id);
                dest.writeString(parent_id);
                dest.writeInt(jb);
                dest.writeString(bianma);
                dest.writeString(name);
                dest.writeInt(ordy_by);
                dest.writeString(p_bm);
            }

            /**
             * Returning 0 declares that the parcelled data holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            public String getZd_id() {
                return zd_id;
            }

            public void setZd_id(String zd_id) {
                this.zd_id = zd_id;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public int getJb() {
                return jb;
            }

            public void setJb(int jb) {
                this.jb = jb;
            }

            public String getBianma() {
                return bianma;
            }

            public void setBianma(String bianma) {
                this.bianma = bianma;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOrdy_by() {
                return ordy_by;
            }

            public void setOrdy_by(int ordy_by) {
                this.ordy_by = ordy_by;
            }

            public String getP_bm() {
                return p_bm;
            }

            public void setP_bm(String p_bm) {
                this.p_bm = p_bm;
            }

        }
    }
}
