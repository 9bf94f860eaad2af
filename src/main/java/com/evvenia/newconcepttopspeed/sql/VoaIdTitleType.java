/*
 * An immutable value naming a downloaded lesson by voaid, lesson number, both titles and type,
 * with equality over all five fields so that duplicate rows collapse in hash-based sets.
 */
package com.evvenia.newconcepttopspeed.sql;

import java.util.Objects;

/** One downloaded lesson as the download list shows it; equal rows merge in a HashSet. */
public class VoaIdTitleType {
    private final int voaid;
    private final int lesson;
    private final String titleCn;
    private final String titleEn;
    private final String type;

    public VoaIdTitleType(int voaid, int lesson, String titleCn, String titleEn, String type) {
        this.voaid = voaid;
        this.lesson = lesson;
        this.titleCn = titleCn;
        this.titleEn = titleEn;
        this.type = type;
    }

    public int getVoaid() {
        return voaid;
    }

    public int getLesson() {
        return lesson;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getType() {
        return type;
    }

    /**
     * Rows are equal only when all five fields match; Objects.equals lets two null titles or types
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoaIdTitleType)) return false;
        VoaIdTitleType that = (VoaIdTitleType) o;
        return voaid == that.voaid && lesson == that.lesson && Objects.equals(titleCn, that.titleCn)
                && Objects.equals(titleEn, that.titleEn) && Objects.equals(type, that.type);
    }

    /**
     * Hashes the same five fields equals compares, so equal rows share a hash; changing one method
     * without the other would let duplicates survive in a HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(voaid, lesson, titleCn, titleEn, type);
    }
}
