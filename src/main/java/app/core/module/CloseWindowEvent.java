package app.core.module;

/**
 * 网页通过 JavaScript 桥要求关闭当前窗口（浏览器页面）。
 */
public class CloseWindowEvent {
}
