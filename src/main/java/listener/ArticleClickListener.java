/*
 * Articles use String ids and videos use int ids, so each needs its own method.
 */
package listener;

/**
 * 搜索结果的点击：文章传带 "article-" 前缀的 id，视频传数字 id
 */
public interface ArticleClickListener {

    void onArticleClick(String articleId);

    void onVideoClick(int videoId);
}
