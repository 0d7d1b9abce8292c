package app.model;

import java.util.List;

/**
 * The whole of chapters.json.
 */
public class ChapterData {

    public List<Chapter> chapters;
}
