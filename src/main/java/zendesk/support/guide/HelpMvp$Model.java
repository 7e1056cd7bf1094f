package zendesk.support.guide;

import g8.g_2;

import java.util.List;

import zendesk.support.SectionItem;

/**
 * Both methods return nothing; results can reach callers only through the callback.
 */
public interface HelpMvp$Model {
   void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, g_2 callback);

   void getArticlesForSection(SectionItem section, String[] labels, g_2 callback);
}
