package br.com.ixrenix.framework.security;

/**
 * A sessão de um usuário, que a tela entrega ao ProcessManager. Este módulo não tem autenticação:
 * a sessão não guarda nada.
 */
public class UserSession {
}
