/*
 * Declares the model for article lists: articles filtered by category ids, section ids and labels,
 * or the articles of one section filtered by labels.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp {

    /**
     * Both methods return nothing; results can reach callers only through the callback.
     */
    interface Model {
        void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, ZendeskCallback callback);

        void getArticlesForSection(SectionItem section, String[] labels, ZendeskCallback callback);
    }
}
